# potion blink around the ninja
duration: 500
continuous: true
