# raven trail
duration: 1000
continuous: false
